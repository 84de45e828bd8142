package model;

/**
 * Up to four values carried together. The int argument is ignored.
 */
public final class Holder {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public Holder(int i) {
    }
}
