package favorites;

/**
 * Directions from the favorite accounts screen; the action classes take it but need nothing from
 * it.
 */
public class FavoriteAccountsDirections {
}
