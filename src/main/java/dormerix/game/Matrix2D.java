package dormerix.game;

/**
 * 2D Matrix
 */
final class Matrix2D
{
  /*
   * m00 m01
   * m10 m11
   */
  private long m00, m10, m01, m11;
  private static Vec2 scratch = new Vec2();

  /**
   * Multiplies in by this matrix and stores the result in out.
   * 
   * @param in
   * @param out
   */
  public final void transform(final Vec2 in, final Vec2 out)
  {
    // Values are fixed point with 4096 as 1.0, so each product is divided by 4096 once.
    out.x = (in.x * m00 + in.y * m01) / 4096L;
    out.y = (in.x * m10 + in.y * m11) / 4096L;
  }

  /**
   * Set New matrix Angle
   * 
   * @param angle
   */
  public final void setAngle(final long angle)
  {
    // The angle is in 4096 fixed point and is reduced to whole degrees for table lookup. Only one
    // wrap is applied, so this covers -360 to 719 degrees; values outside that go out of table
    // range.
    int a = (int) (angle / 4096L);
    if (a >= 360)
    {
      a -= 360;
    }
    if (a < 0)
    {
      a += 360;
    }
    m00 = Trig.cosTable[a];
    m01 = -Trig.sinTable[a];
    m10 = Trig.sinTable[a];
    m11 = Trig.cosTable[a];
  }

  /**
   * Inverse matrix from (x, y)
   * 
   * @param in
   * @param res
   */
  public static void invert(final Vec2 in, final Matrix2D res)
  {
    scratch.x = in.x;
    scratch.y = in.y;
    scratch.normalize();
    // 16777216 is 4096 squared, so this computes 1/y in the same fixed point. If the normalised
    // vector is zero in both parts, this divides by zero.
    if (scratch.x == 0)
    {
      res.m00 = 16777216L / scratch.y;
      res.m01 = 0;
      res.m10 = 0;
      res.m11 = 16777216L / scratch.y;
    }
    else
    {
      // len_s is the squared length in fixed point, which is about 4096 after normalising. The
      // result is the rotation by the vector's angle, divided by that length.
      final long len_s = (scratch.x * scratch.x + scratch.y * scratch.y) / 4096L;
      res.m00 = (scratch.y * 4096L) / len_s;
      res.m01 = (-scratch.x * 4096L) / len_s;
      res.m10 = (scratch.x * 4096L) / len_s;
      res.m11 = (scratch.y * 4096L) / len_s;
    }
  }
}
