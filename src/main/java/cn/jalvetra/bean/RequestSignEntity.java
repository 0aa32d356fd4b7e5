package cn.jalvetra.bean;

/**
 * 请求参数：一个表单字段，title 为字段名（如 "valid"、"obj"），content 为字段值（多为 JSON）
 */
public class RequestSignEntity {

    // Public as well: some callers set the fields directly (requestTwo.content = ...).
    public String title;
    public String content;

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

    @Override
    public String toString() {
        return "RequestSignEntity{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
