/*
 * Immutable row of the service-failure reason table, compared by id, subject and companyId; the
 * constructor takes companyId before subject.
 */
package app.complaint;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceFailureReasonTable
{
  public final int id;
  public final String subject;
  public final int companyId;
  
  public ServiceFailureReasonTable(int id, int companyId, String subject)
  {
    // A null subject is rejected here, so hashCode never sees a null subject.
    Intrinsics.checkNotNullParameter(subject, "subject");
    this.id = id;
    this.subject = subject;
    this.companyId = companyId;
  }
  
  @Override
  public final boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ServiceFailureReasonTable)) {
      return false;
    }
    ServiceFailureReasonTable table = (ServiceFailureReasonTable)other;
    if (id != table.id) {
      return false;
    }
    if (!Intrinsics.areEqual(subject, table.subject)) {
      return false;
    }
    return companyId == table.companyId;
  }
  
  @Override
  public final int hashCode()
  {
    // For id 2, companyId 5 and subject hash h this gives 1927 + 31·h, wrapping on int overflow.
    return (id * 31 + subject.hashCode()) * 31 + companyId;
  }
  
  @Override
  public final String toString()
  {
    return new StringBuilder("ServiceFailureReasonTable(id=").append(id).append(", subject=").append(subject)
            .append(", companyId=").append(companyId).append(")").toString();
  }
}
