/*
 * Decodes mod huanxinInfo into his, the chat partner's pic and nickname, and my, the signed-in
 * user's pic.
 */
package com.telnono.achina.teacheryang.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Reply of mod huanxinInfo: the chat partner and the signed-in user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class IMBean {

    private HisBean his;
    /**
     * MyBean has only pic; no nickname for the signed-in user is read from this reply.
     */
    private MyBean my;

    public HisBean getHis() {
        return his;
    }

    public MyBean getMy() {
        return my;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class HisBean {

        private String pic;
        private String nickname;

        public String getPic() {
            return pic;
        }

        public String getNickname() {
            return nickname;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class MyBean {

        private String pic;

        public String getPic() {
            return pic;
        }
    }
}
