/*
 * Axis-aligned box given by min and max corners, storing the given vectors as they are.
 */
package io.github.norvadex.displib.physics;

import io.github.norvadex.displib.maths.vector.Vec2D;

public class AABB {
	public Vec2D min, max;

	public AABB(Vec2D min, Vec2D max) {
		this.min = min;
		this.max = max;
	}
}
