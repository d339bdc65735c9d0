/*
 * Holds the answer to the start call in ApiSet, split into a server address part and a version
 * part. Both types are Serializable, so an instance can travel in an Intent or Bundle. No setters
 * exist, so values arrive only through deserialization.
 */
package com.telvovan.patient.data.bean;

import java.io.Serializable;

public class AppVersion implements Serializable {

    private ServerAddress address;
    private Version version;

    public ServerAddress getAddress() {
        return address;
    }

    public Version getVersion() {
        return version;
    }

    /**
     * This class has no fields, so any address data in the response is dropped.
     */
    public class ServerAddress implements Serializable{
    }

    public class Version implements Serializable{

        /**
         * Every version field is a String, including size and must, so callers must parse them
         * themselves.
         */
        private String createTime;
        private String hashInfo;
        private String msg;
        private String must;
        private String size;
        private String url;
        private String version;

        public String getCreateTime() {
            return createTime;
        }

        public String getHashInfo() {
            return hashInfo;
        }

        public String getMsg() {
            return msg;
        }

        public String getMust() {
            return must;
        }

        public String getSize() {
            return size;
        }

        public String getUrl() {
            return url;
        }

        public String getVersion() {
            return version;
        }
    }
}
