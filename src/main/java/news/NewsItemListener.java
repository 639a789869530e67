package news;

import nano.News;

/** A tap on a news row. */
public interface NewsItemListener {
    void onItemClick(News.Article item);
}
