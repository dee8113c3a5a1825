/*
 * Mutable 2D vector. Instance add, sub, mult and div change this vector, while static sub and copy
 * return new ones.
 */
package io.github.norvadex.displib.maths.vector;

public class Vec2D {
	public double x, y;

	public Vec2D(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public Vec2D copy() {
		return new Vec2D(x, y);
	}

	public static Vec2D sub(Vec2D a, Vec2D b) {
		return new Vec2D(a.x - b.x, a.y - b.y);
	}

	public void add(Vec2D v) {
		x += v.x;
		y += v.y;
	}

	public void sub(Vec2D v) {
		x -= v.x;
		y -= v.y;
	}

	/**
	 * Returns this so that scaling calls can be chained.
	 */
	public Vec2D mult(double n) {
		x *= n;
		y *= n;
		return this;
	}

	public Vec2D div(double n) {
		x /= n;
		y /= n;
		return this;
	}

	public double mag() {
		return Math.sqrt(x * x + y * y);
	}
}
