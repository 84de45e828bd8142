package hooks;

/** Stand-in for the ads SDK's initialisation callback; the code calls no member. */
public interface Callback {
}
