/*
 * Tourist group kinds used to key route scores and group sizes.
 */
package tourism;

public enum TouristType {
    SINGLE,
    COUPLE,
    FAMILY_BABIES,
    FAMILY,
    FRIENDS
}
