/*
 * Declares an empty texture type with no fields or methods yet.
 */
package io.github.norvadex.displib.image;

public class Texture {
}
