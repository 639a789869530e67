package nano;

/** The news list's model: one article of the news server's answer (see news.NewsRepository). */
public final class News {
    private News() {
    }

    public static final class Article {
        public String title = "";
        public String url = "";
        public String date = "";
        public int readCount;
        /** Picture addresses; three or more take the multi-picture row. */
        public String[] images = new String[0];
    }
}
