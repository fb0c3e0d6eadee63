package app.complaint;

/**
 * Equality and hashing use only name. toString always prints id=0, whatever the name.
 */
public final class FilterPackageNamesTable
{
  public final String name;
  
  public FilterPackageNamesTable(String name)
  {
    checks.NullChecks.checkParameter("name", name);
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
        if (checks.NullChecks.areEqual(name, table.name)) {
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
    return layoututil.Helpers.concat("FilterPackageNamesTable(id=0, name=", name, ")");
  }
}
