/*
 * Immutable holder whose public final fields are read directly: AdThemeRenderer shows title and
 * AdLoadListener keeps url.
 */
package com.eltatro.diandeows.model;

/**
 * An ad as the server answers it: its id, the title it shows and the address of its content.
 * Fields the answer leaves out are null.
 */
public class AdData {
	public final String adId;
	public final String title;
	public final String url;

	public AdData(String adId, String title, String url) {
		this.adId = adId;
		this.title = title;
		this.url = url;
	}
}
