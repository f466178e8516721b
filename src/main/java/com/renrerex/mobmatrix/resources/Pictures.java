package com.renrerex.mobmatrix.resources;

/**
 * Pictures of the app wall, carried as Base64 PNG data because a library jar holds no res/.
 * Proceed and best are solid-colour placeholders (orange and teal).
 */
public class Pictures {
	/**
	 * BitmapCreater decodes this with Base64.DEFAULT, so the text must stay standard Base64.
	 */
	public static final String Proceed = "iVBORw0KGgoAAAANSUhEUgAAADAAAAAKCAIAAAB9gUobAAAAHUlEQVR42mN4n8MwqBDDqINGHTTqoFEHjToIFQEAyPaKv0LdgRMAAAAASUVORK5CYII=";
	public static final String best = "iVBORw0KGgoAAAANSUhEUgAAADAAAAAKCAIAAAB9gUobAAAAG0lEQVR42mNgaO4fXGjUQaMOGnXQqINGHYSKAEN8Ad8WEwVrAAAAAElFTkSuQmCC";
}
