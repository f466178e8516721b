/*
 * Sets up a screen whose text view background runs a frame animation, and prepares one scale-in
 * animation for later use. playA plays a pager sound and makes toggles B through E appear by
 * growing them with that shared animation. playB, playC and playF each open another activity. Back
 * relaunches this same activity before finishing the current one.
 */
package com.jalnotor.flashon.clap.torch;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

public class TorchMainActivity extends Activity {
    /**
     * Created once in onCreate and shared by the four toggles in playA, so playA needs onCreate to
     * have run first.
     */
    Animation animationScale;

    TextView txtPerc;
    private ToggleButton toggleA, toggleB, toggleC, toggleD, toggleE;
    TextView img;

    private ContentResolver cResolver;
    private Window window;
    private SeekBar brightbar;
    private int brightness;
    private MediaPlayer mediaPlayer;

    private ImageView imgs;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mains);
        toggleA = (ToggleButton) findViewById(R.id.a);
        toggleB = (ToggleButton) findViewById(R.id.b);
        toggleC = (ToggleButton) findViewById(R.id.c);
        toggleD = (ToggleButton) findViewById(R.id.d);
        toggleE = (ToggleButton) findViewById(R.id.e);
        img = (TextView)findViewById(R.id.policescreen);

        imgs=(ImageView)findViewById(R.id.ims);
        img.setBackgroundResource(R.drawable.imagesa);

        // This cast only holds because setBackgroundResource above set a drawable that loads as an
        // AnimationDrawable, and getBackground must come after that call.
        AnimationDrawable backgroundAnimation = (AnimationDrawable)img.getBackground();
          backgroundAnimation.start();
        // Scales both axes from 0 to 1 about the view's own centre (pivot 0.5 of its width and
        // height), so each toggle grows outward from its middle.
        animationScale = new ScaleAnimation(0f, 1f, 0f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // The duration is in milliseconds, so each toggle reaches full size in half a second.
        animationScale.setDuration(500);
    }


              /**
               * Repeated taps replay the sound from the start and rerun the scale-in on toggles
               * that are already visible.
               */
              public void  playA(View view) {
           // Each tap releases the last player and creates a new one for the pager sound in this
           // field.
           if (mediaPlayer != null) {
               mediaPlayer.release();
           }
           mediaPlayer=MediaPlayer.create(getApplicationContext(),R.raw.pager);
           mediaPlayer.start();

        toggleB.setVisibility(View.VISIBLE);
        toggleB.startAnimation(animationScale);

        toggleC.setVisibility(View.VISIBLE);
        toggleC.startAnimation(animationScale);

        toggleD.setVisibility(View.VISIBLE);
        toggleD.startAnimation(animationScale);

        toggleE.setVisibility(View.VISIBLE);
        toggleE.startAnimation(animationScale);

    }
    public void playB(View view){
        // Each of playB, playC and playF starts one activity with an explicit intent, leaving this
        // screen beneath it on the back stack.
        Intent intent = new Intent(getApplicationContext(), ColorScreenActivity.class);
        startActivity(intent);
    }
    public void playC(View view){

        Intent intent = new Intent(getApplicationContext(), C.class);
        startActivity(intent);
    }
    public void playF(View view){
        Intent intent = new Intent(getApplicationContext(), D.class);
        startActivity(intent);
    }

    @Override
    public void onBackPressed(){
        // Starts TorchMainActivity again before super.onBackPressed finishes this screen, so Back leads
        // there.
        Intent intent = new Intent(getApplicationContext(), TorchMainActivity.class);
        startActivity(intent);
        super.onBackPressed();
    }
}
