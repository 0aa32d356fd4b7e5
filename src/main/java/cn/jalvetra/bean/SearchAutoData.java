/*
 * Holds one content string; setContent returns the same object, so new
 * SearchAutoData().setContent("a").getContent() yields "a".
 */
package cn.jalvetra.bean;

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
