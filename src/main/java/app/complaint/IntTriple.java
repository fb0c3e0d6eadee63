/*
 * Immutable holder for three ints, stored exactly as passed to the constructor.
 */
package app.complaint;

public final class IntTriple
{
  public final int third;
  public final int first;
  public final int second;
  
  public IntTriple(int first, int second, int third)
  {
    this.third = third;
    this.first = first;
    this.second = second;
  }
}
