package storage.box.qeight.entity;

import java.io.Serializable;

/**
 * An article page that ArticleDetailActivity shows.
 */
public class ArticleModel implements Serializable {
    /**
     * Serializable so it can travel as an intent extra, as Tab1Fragment sends it.
     */
    public String url;

    public ArticleModel(String url) {
        this.url = url;
    }
}
