/*
 * An action the app can run, parsed from a web page, push or advert and carried around as a
 * Serializable value, so it can go into an Intent or Bundle as an extra. It has no setters, so its
 * values come from parsing only.
 */
package cn.pririrex.www.entities;

import java.io.Serializable;

/**
 * An in-app action as the web pages, pushes and adverts describe it: {"action", "type", "arguments": {"item0".."item4"}}.
 */
public class AppEntity implements Serializable {
    private String action;
    private String type;
    private ArgumentsEntity arguments;

    public String getAction() {
        return action;
    }

    public String getType() {
        return type;
    }

    public ArgumentsEntity getArguments() {
        return arguments;
    }

    /**
     * The arguments of the action are all strings, and their meaning depends on the action and
     * type.
     */
    public static class ArgumentsEntity implements Serializable {
        private String item0;
        private String item1;
        private String item2;
        private String item3;
        private String item4;

        public String getItem0() {
            return item0;
        }

        public String getItem1() {
            return item1;
        }

        public String getItem2() {
            return item2;
        }

        public String getItem3() {
            return item3;
        }

        public String getItem4() {
            return item4;
        }
    }
}
