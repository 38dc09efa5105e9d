/*
 * All fields are strings and null until set; MainListAdapter parses id with Long.valueOf and icon
 * with Integer.parseInt, and shows title and content unchanged.
 */
package com.gallavan.crazykorean.entity;

/**
 * A row of the main list or the article list; icon holds a drawable id written as decimal text.
 */
public class Article {

	private String id;
	private String icon;
	private String title;
	private String content;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
