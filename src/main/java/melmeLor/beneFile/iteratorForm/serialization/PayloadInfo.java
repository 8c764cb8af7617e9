/*
 * Serializable holder of five text fields (title, url, content, author, date) with a plain getter
 * and setter for each and no other logic.
 */
package melmeLor.beneFile.iteratorForm.serialization;

import java.io.Serializable;

public class PayloadInfo implements Serializable {

    /**
     * Fixed instead of computed, so compatible member changes do not make already serialized
     * instances unreadable.
     */
    private static final long serialVersionUID = -1573014580666550863L;
    private String title;
    private String url;
    private String content;
    private String author;
    private String date;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public String getAuthor() {
        return this.author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
