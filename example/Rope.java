/*
 * Simulates a rope of six particles hanging from its locked first particle inside a 200 by 200
 * box, then draws it to rope.png and prints each position. Each frame pulls free particles down,
 * steps them, drags the far end for the first 50 frames, relaxes the links and then clamps to the
 * box.
 */
import io.github.norvadex.displib.maths.vector.Vec2D;
import io.github.norvadex.displib.physics.*;

import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;

public class Rope {
	public static void main(String[] args) throws Exception {
		AABB box = new AABB(new Vec2D(0, 0), new Vec2D(200, 200));
		Particle[] ps = new Particle[6];
		Constraint[] cs = new Constraint[5];
		for (int i = 0; i < 6; i++) {
			ps[i] = new Particle(new Vec2D(100 + i * 15, 20), box);
			// The particles start 15 apart, so each link keeps that measured length.
			if (i > 0)cs[i - 1] = new Constraint(ps[i - 1], ps[i]);
		}
		ps[0].locked = true;
		for (int f = 0; f < 400; f++) {
			for (Particle p : ps) {
				if (!p.locked)p.pos.add(new Vec2D(0, 0.2));
				p.update();
			}
			if (f < 50)ps[5].mouseConstraint(new Vec2D(180, 40));
			// Five passes per frame let each correction spread along the chain.
			for (int k = 0; k < 5; k++)for (Constraint c : cs)c.update();
			for (Particle p : ps)p.checkBounds();
		}
		BufferedImage img = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
		java.awt.Graphics2D g = img.createGraphics();
		g.fillRect(0, 0, 200, 200);
		for (Constraint c : cs)c.show(g);
		for (Particle p : ps) {
			p.show(g);
			System.out.println((int) p.pos.x + " " + (int) p.pos.y);
		}
		ImageIO.write(img, "png", new File("rope.png"));
	}
}
