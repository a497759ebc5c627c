/*
 * Stand-in for the renamed Fragmentation library (single-activity, many-fragment navigation on
 * support-library fragments): the global configuration the application installs at start.
 */
package me.selbedex.fragmentation;

public class Fragmentation {

    private static volatile Fragmentation INSTANCE;

    private Fragmentation() {
    }

    public static FragmentationBuilder builder() {
        return new FragmentationBuilder();
    }

    public static class FragmentationBuilder {
        private boolean debug;
        private int stackViewMode;

        public FragmentationBuilder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public FragmentationBuilder stackViewMode(int mode) {
            this.stackViewMode = mode;
            return this;
        }

        /**
         * Drops debug and stackViewMode, which Fragmentation keeps and uses.
         */
        public Fragmentation install() {
            synchronized (Fragmentation.class) {
                INSTANCE = new Fragmentation();
                return INSTANCE;
            }
        }
    }
}
