package app.complaint;

public final class ServiceFailureReasonTable
{
  public final int id;
  public final String subject;
  public final int companyId;
  
  /**
   * The parameter order (id, companyId, subject) differs from the field order, so check callers
   * when changing it.
   */
  public ServiceFailureReasonTable(int id, int companyId, String subject)
  {
    checks.NullChecks.checkParameter("subject", subject);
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
    if (!checks.NullChecks.areEqual(subject, table.subject)) {
      return false;
    }
    return companyId == table.companyId;
  }
  
  @Override
  public final int hashCode()
  {
    // Combines id and subject, then adds companyId without a further multiply, in line with
    // equals.
    return hashing.HashUtils.combine(id * 31, 31, subject) + companyId;
  }
  
  @Override
  public final String toString()
  {
    return hashing.HashUtils.finish(new StringBuilder("ServiceFailureReasonTable(id=").append(id).append(", subject=").append(subject)
            .append(", companyId="), companyId, ")");
  }
}
