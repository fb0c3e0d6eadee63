/*
 * Immutable row of the cancel-reason table, with value equality over all five columns; the
 * description must not be null.
 */
package app.complaint;

import kotlin.jvm.internal.Intrinsics;

public final class ReasonCancelTable
{
  public final int id;
  public final String description;
  public final int type;
  public final int companyId;
  public final int carClass;
  
  public ReasonCancelTable(int id, String description, int type, int companyId, int carClass)
  {
    // Rejects a null description, which also keeps hashCode from failing on it.
    Intrinsics.checkNotNullParameter(description, "description");
    this.id = id;
    this.description = description;
    this.type = type;
    this.companyId = companyId;
    this.carClass = carClass;
  }
  
  @Override
  public final boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ReasonCancelTable)) {
      return false;
    }
    ReasonCancelTable table = (ReasonCancelTable)other;
    if (id != table.id) {
      return false;
    }
    if (!Intrinsics.areEqual(description, table.description)) {
      return false;
    }
    if (type != table.type) {
      return false;
    }
    if (companyId != table.companyId) {
      return false;
    }
    return carClass == table.carClass;
  }
  
  @Override
  public final int hashCode()
  {
    // Standard 31-multiplier hash over all fields in declaration order; for id 1, type 2,
    // companyId 3, carClass 4 and description hash h it gives 925540 + 29791·h, wrapping on int
    // overflow.
    return (((id * 31 + description.hashCode()) * 31 + type) * 31 + companyId) * 31 + carClass;
  }
  
  @Override
  public final String toString()
  {
    return new StringBuilder("ReasonCancelTable(id=").append(id).append(", description=").append(description)
            .append(", type=").append(type).append(", companyId=").append(companyId).append(", carClass=").append(carClass).append(")").toString();
  }
}
