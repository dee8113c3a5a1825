/*
 * Keeps two particles at a rest length by moving each unlocked end along their joining line, and
 * draws the link in grey when highlighted.
 */
package io.github.norvadex.displib.physics;

import io.github.norvadex.displib.maths.vector.Vec2D;

import java.awt.Color;
import java.awt.Graphics2D;

public class Constraint {
	public Particle p0, p1;
	public double size;
	public boolean highlighted;

	public Constraint(Particle f, Particle s, double len) {
		p0 = f;
		p1 = s;
		size = len;
		highlighted = false;
	}
	
	public Constraint(Particle f, Particle s) {
		p0 = f;
		p1 = s;
		// Takes the rest length from the current separation, so p0 and p1 must be set first.
		size = getSize();
		highlighted = false;
	}

	public double getSize() {
		return Vec2D.sub(p0.pos, p1.pos).mag();
	}

	public void update() {
		Vec2D d = Vec2D.sub(p1.pos, p0.pos);
		double dist = d.mag();
		double diff = (size - dist);
		// Each end takes half the error: size 10 and dist 8 give 0.125, which shifts each end 1
		// unit outward.
		double percent = (diff / dist) / 2d;
		Vec2D o = d.mult(percent);
		if (!p0.locked)p0.pos.sub(o);
		if (!p1.locked)p1.pos.add(o);
	}

	public void show(Graphics2D g) {
		g.setColor(highlighted ? Color.GRAY : Color.BLACK);
		g.drawLine(
				(int) p0.pos.x, (int) p0.pos.y,
				(int) p1.pos.x, (int) p1.pos.y
		);
	}
}
