/*
 * Holds the text of one search-history entry. setContent returns the object, so creation and
 * assignment chain in one expression.
 */
package cn.jalvetra.buyer.search;

public class SearchAutoData {

	private String content;	
	

	public String getContent() {
		return content;
	}

	public SearchAutoData setContent(String content) {
		this.content = content;
		return this;
	}

}
