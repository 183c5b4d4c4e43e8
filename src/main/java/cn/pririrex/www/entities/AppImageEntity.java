package cn.pririrex.www.entities;

import java.util.List;

/**
 * The "previewImages" bridge call: item0 holds the image addresses, item1 the index to open at.
 */
public class AppImageEntity {
    private ArgumentsEntity arguments;

    public ArgumentsEntity getArguments() {
        return arguments;
    }

    public static class ArgumentsEntity {
        private List<String> item0;
        private int item1;

        public List<String> getItem0() {
            return item0;
        }

        public int getItem1() {
            return item1;
        }
    }
}
