/*
 * Plain holder for ten user-profile strings, each with a getter and a setter and no validation or
 * defaults, so any field never set reads null. UserInfoPrefConfig saves one field by field to its
 * preferences file and rebuilds one from that file.
 */
package com.gallavan.crazykorean.entity;

/**
 * Mutable and passed by reference: each setter replaces its field directly and accepts null or
 * empty strings alike.
 */
public class UserInfo {
	
	/**用户ID*/
	private String userId;
	
	/**用户名*/
	private String userName; 
	
	/**用户职业*/
	private String userProfession;
	
	/**用户公司*/
	private String userCompany;
	
	/**用户邮箱*/
	private String userEmail;
	
	/**用户个人主页*/
	private String userHomePage;
	
	/**用户自我评价*/
	private String userIntroduction;
	
	/**用户微薄*/
	private String userWeibo;
	
	/**用户签名*/
	private String userSignature;
	
	/**用户头像*/
	private String userIconUrl;

	public String getUserCompany() {
		return userCompany;
	}

	public String getUserEmail() {
		return userEmail;
	}

	public String getUserHomePage() {
		return userHomePage;
	}

	public String getUserIconUrl() {
		return userIconUrl;
	}

	/**
	 * The id is kept as text, so comparisons between ids are string comparisons, not numeric ones.
	 */
	public String getUserId() {
		return userId;
	}

	public String getUserIntroduction() {
		return userIntroduction;
	}

	public String getUserName() {
		return userName;
	}

	public String getUserProfession() {
		return userProfession;
	}

	public String getUserSignature() {
		return userSignature;
	}

	/**
	 * UserInfoPrefConfig stores this value under the key userWeiBo, with a capital B.
	 */
	public String getUserWeibo() {
		return userWeibo;
	}

	public void setUserCompany(String userCompany) {
		this.userCompany = userCompany;
	}

	public void setUserEmail(String userEmail) {
		this.userEmail = userEmail;
	}

	public void setUserHomePage(String userHomePage) {
		this.userHomePage = userHomePage;
	}

	/**
	 * The value is stored as given; nothing here checks that it forms a URL.
	 */
	public void setUserIconUrl(String userIconUrl) {
		this.userIconUrl = userIconUrl;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserIntroduction(String userIntroduction) {
		this.userIntroduction = userIntroduction;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setUserProfession(String userProfession) {
		this.userProfession = userProfession;
	}

	public void setUserSignature(String userSignature) {
		this.userSignature = userSignature;
	}

	public void setUserWeibo(String userWeibo) {
		this.userWeibo = userWeibo;
	}
	
	
	
}
