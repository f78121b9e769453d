/*
 * Holds one parameter record as a mutable bean: a Long id and seven String fields, each with a
 * getter and setter that return and store values unchanged, with no validation or conversion.
 */
package com.lansavik.dzwh.bean;

public class ParameterVo {
        /**
         * id is a boxed Long, so it reads null until set, and unboxing it to long in that state
         * throws NullPointerException.
         */
        private Long id;

        private String satellitName;
        /**
         * Every field after id is a String, so values keep whatever text format the source
         * supplies, and nothing here parses them into numbers.
         */
        private String satellitlong;
        private String polarizationMode;
        private String receiver;
        private String lo;
        private String freq;
        private String rate;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getSatellitName() {
            return satellitName;
        }

        public void setSatellitName(String satellitName) {
            this.satellitName = satellitName;
        }

        public String getSatellitlong() {
            return satellitlong;
        }

        public void setSatellitlong(String satellitlong) {
            this.satellitlong = satellitlong;
        }

        public String getPolarizationMode() {
            return polarizationMode;
        }

        public void setPolarizationMode(String polarizationMode) {
            this.polarizationMode = polarizationMode;
        }

        public String getReceiver() {
            return receiver;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        public String getLo() {
            return lo;
        }

        public void setLo(String lo) {
            this.lo = lo;
        }

        public String getFreq() {
            return freq;
        }

        public void setFreq(String freq) {
            this.freq = freq;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }
}
