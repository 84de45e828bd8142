package support;

/** Stand-in for the ads SDK's listener told when an open-app ad is done; the code calls no member. */
public interface ShowCompleteListener {
}
