/*
 * A Verlet point whose velocity is pos minus oldpos; update advances it, checkBounds keeps it
 * inside its box inset by radius, and show marks locked points with a red cross.
 */
package io.github.norvadex.displib.physics;

import io.github.norvadex.displib.maths.vector.Vec2D;

import java.awt.Color;
import java.awt.Graphics2D;

public class Particle {
	public Vec2D pos, oldpos;
	public double radius;
	public AABB aabb;
	public boolean locked;

	public Particle(Vec2D p, AABB a) {
		pos = p.copy();
		oldpos = pos.copy();

		radius = 4;
		aabb = a;

		locked = false;
	}

	public void update() {
		//verlet
		Vec2D v = Vec2D.sub(pos, oldpos);
		// The copy is needed because pos is changed in place below; a locked particle still
		// refreshes oldpos, so it keeps no velocity.
		oldpos = pos.copy();
		if (!locked)pos.add(v);
	}

	public void mouseConstraint(Vec2D mc) {
		//mouse pos is like an infinite particle
		Vec2D v = Vec2D.sub(pos, mc).div(-2d);
		pos.add(v);
	}

	public void checkBounds() {
		if (pos.x < aabb.min.x + radius) {
			pos.x = aabb.min.x + radius;
			// Matching oldpos zeroes the velocity on this axis, so the wall stops the particle
			// rather than bouncing it.
			oldpos.x = pos.x;
		}
		if (pos.x > aabb.max.x - radius) {
			pos.x = aabb.max.x - radius;
			oldpos.x = pos.x;
		}
		if (pos.y < aabb.min.y + radius) {
			pos.y = aabb.min.y + radius;
			oldpos.y = pos.y;
		}
		if (pos.y > aabb.max.y - radius) {
			pos.y = aabb.max.y - radius;
			oldpos.y = pos.y;
		}
	}

	public void show(Graphics2D g) {
		g.setColor(Color.BLACK);
		int r = (int) radius;
		g.fillOval((int) pos.x - r, (int) pos.y - r, r * 2, r * 2);

		if (locked) {
			double amt = radius * 3 / 4;
			g.setColor(Color.RED);
			g.drawLine((int) (pos.x - amt), (int) (pos.y - amt), (int) (pos.x + amt), (int) (pos.y + amt));
			g.drawLine((int) (pos.x - amt), (int) (pos.y + amt), (int) (pos.x + amt), (int) (pos.y - amt));
		}
	}
}
