/*
 * Filled once at class load, indexed by degree 0..359 and rounded to the nearest unit:
 * sinTable[30] is 2048 and cosTable[90] is 0.
 */
package dormerix.game;

/**
 * Sine and cosine of each whole degree, 4096 = 1.0.
 */
final class Trig
{
  static final int[] sinTable = new int[360], cosTable = new int[360];

  static
  {
    for (int a = 0; a < 360; a++)
    {
      sinTable[a] = (int) Math.round(Math.sin(Math.toRadians(a)) * 4096);
      cosTable[a] = (int) Math.round(Math.cos(Math.toRadians(a)) * 4096);
    }
  }
}
