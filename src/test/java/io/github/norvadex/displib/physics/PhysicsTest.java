/*
 * JUnit tests that pin down Particle and Constraint behaviour, using a 100 by 100 box and two
 * particles 8 apart that JUnit rebuilds for each test.
 */
package io.github.norvadex.displib.physics;

import io.github.norvadex.displib.maths.vector.Vec2D;
import org.junit.Test;

import java.awt.Color;
import java.awt.image.BufferedImage;

import static org.junit.Assert.assertEquals;

public class PhysicsTest {
	AABB box = new AABB(new Vec2D(0, 0), new Vec2D(100, 100));
	Particle a = new Particle(new Vec2D(0, 0), box);
	Particle b = new Particle(new Vec2D(8, 0), box);

	static void assertAt(double x, double y, Vec2D v) {
		assertEquals(x, v.x, 1e-9);
		assertEquals(y, v.y, 1e-9);
	}

	@Test
	public void updateMovesByVelocityUnlessLocked() {
		// Velocity is pos minus oldpos, here (2,-1), so one step lands at (10,-1). A locked step
		// must leave no velocity behind, so the later free step stays put.
		b.oldpos = new Vec2D(6, 1);
		b.update();
		assertAt(10, -1, b.pos);
		b.locked = true;
		b.update();
		assertAt(10, -1, b.pos);
		b.locked = false;
		b.update();
		assertAt(10, -1, b.pos);
	}

	@Test
	public void mouseConstraintMovesHalfway() {
		// Halfway from (8,0) to (20,4) is (14,2).
		b.mouseConstraint(new Vec2D(20, 4));
		assertAt(14, 2, b.pos);
	}

	@Test
	public void checkBoundsClampsTheDiscOnEachSideCrossed() {
		// The expected results keep each position 4 inside the box and set oldpos on each crossed
		// side to match. So a keeps its y velocity of 3 but loses its x velocity.
		a.pos = new Vec2D(1, 50);
		a.oldpos = new Vec2D(3, 47);
		b.pos = new Vec2D(99, 1);
		Particle c = new Particle(new Vec2D(50, 99), box);
		for (Particle p : new Particle[] {a, b, c})p.checkBounds();
		assertAt(4, 50, a.pos);
		assertAt(4, 47, a.oldpos);
		assertAt(96, 4, b.pos);
		assertAt(96, 4, b.oldpos);
		assertAt(50, 96, c.pos);
	}

	@Test
	public void particleShowDrawsADiscAndACrossWhenLocked() {
		BufferedImage img = new BufferedImage(20, 20, BufferedImage.TYPE_INT_ARGB);
		a.pos = new Vec2D(5, 5);
		a.show(img.createGraphics());
		b.pos = new Vec2D(15, 5);
		b.locked = true;
		b.show(img.createGraphics());
		assertEquals(Color.BLACK.getRGB(), img.getRGB(5, 5));
		// Five pixels below the centre stays transparent, which bounds the disc's size.
		assertEquals(0, img.getRGB(5, 10));
		assertEquals(Color.RED.getRGB(), img.getRGB(15, 5));
	}

	@Test
	public void constraintSizeIsMeasuredUnlessGiven() {
		assertEquals(8, new Constraint(a, b).size, 1e-9);
		assertEquals(5, new Constraint(a, b, 5).size, 0);
	}

	@Test
	public void constraintUpdateMovesEachFreeEndHalfTheError() {
		// A distance of 8 against a size of 10 leaves 2, split as 1 per end. Once a is locked, b
		// moves only 1 of the new error of 2.
		Constraint c = new Constraint(a, b, 10);
		c.update();
		assertAt(-1, 0, a.pos);
		assertAt(9, 0, b.pos);
		a.locked = true;
		c.size = 12;
		c.update();
		assertAt(-1, 0, a.pos);
		assertAt(10, 0, b.pos);
	}

	@Test
	public void constraintShowDrawsBlackOrGrayWhenHighlighted() {
		BufferedImage img = new BufferedImage(10, 2, BufferedImage.TYPE_INT_ARGB);
		Constraint c = new Constraint(a, b);
		c.show(img.createGraphics());
		// Pixel (4,0) lies on the segment from (0,0) to (8,0).
		assertEquals(Color.BLACK.getRGB(), img.getRGB(4, 0));
		c.highlighted = true;
		c.show(img.createGraphics());
		assertEquals(Color.GRAY.getRGB(), img.getRGB(4, 0));
	}
}
