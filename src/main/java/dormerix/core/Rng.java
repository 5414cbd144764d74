/*
 * One shared Random; nextInt returns values over the full int range.
 */
package dormerix.core;

import java.util.Random;

public final class Rng
{
  private static final Random random = new Random();

  public static int nextInt()
  {
    return random.nextInt();
  }
}
