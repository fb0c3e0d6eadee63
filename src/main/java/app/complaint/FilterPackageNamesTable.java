/*
 * Holds one required package name as a value object whose equality and hash depend only on that
 * name; toString always prints id=0 beside it.
 */
package app.complaint;

import kotlin.jvm.internal.Intrinsics;

public final class FilterPackageNamesTable
{
  public final String name;
  
  public FilterPackageNamesTable(String name)
  {
    // A null name is rejected here, so equals and hashCode never see a null name.
    Intrinsics.checkNotNullParameter(name, "name");
    this.name = name;
  }
  
  @Override
  public final boolean equals(Object other)
  {
    if (this != other)
    {
      if (other instanceof FilterPackageNamesTable)
      {
        FilterPackageNamesTable table = (FilterPackageNamesTable)other;
        table.getClass();
        if (Intrinsics.areEqual(name, table.name)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode()
  {
    return name.hashCode();
  }
    
  @Override
  public final String toString()
  {
    return "FilterPackageNamesTable(id=0, name=" + name + ")";
  }
}
