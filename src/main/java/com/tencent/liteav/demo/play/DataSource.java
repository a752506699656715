/*
 * Builder fills a private template, and build copies the template's fields into a new DataSource.
 * Later builder calls therefore do not change sources already built. Fields that are never set
 * stay 0 or null.
 */
package com.tencent.liteav.demo.play;

import java.util.List;

/** What a player plays: a URL (with optional quality URLs) or a VOD file id. */
public class DataSource {
    private int appid;
    private String fileid;
    private String url;
    private List<String> multiUrl;

    public int getAppid() {
        return appid;
    }

    public String getFileid() {
        return fileid;
    }

    public String getUrl() {
        return url;
    }

    public List<String> getMultiUrl() {
        return multiUrl;
    }

    public static class Builder {
        private final DataSource source = new DataSource();

        public Builder appId(int appid) {
            source.appid = appid;
            return this;
        }

        public Builder fileId(String fileid) {
            source.fileid = fileid;
            return this;
        }

        public Builder url(String url) {
            source.url = url;
            return this;
        }

        public Builder multiUrl(List<String> multiUrl) {
            source.multiUrl = multiUrl;
            return this;
        }

        public DataSource build() {
            // The multiUrl list is shared by reference, so a change to that list shows in every
            // source built with it.
            DataSource copy = new DataSource();
            copy.appid = source.appid;
            copy.fileid = source.fileid;
            copy.url = source.url;
            copy.multiUrl = source.multiUrl;
            return copy;
        }
    }
}
