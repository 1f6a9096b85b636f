/*
 * Supplies pooled connections by taking each one from the inherited Oracle pool data source and
 * handing it back wrapped in a JdbcOraWrapperPooledConnection, so callers receive only the
 * wrapper.
 */
import java.sql.SQLException;

import javax.sql.PooledConnection;

import oracle.jdbc.pool.OracleConnectionPoolDataSource;

public final class JdbcOraWrapperConnectionPoolDataSource
  extends OracleConnectionPoolDataSource
{
  public JdbcOraWrapperConnectionPoolDataSource()
    throws SQLException
  {
  }

  @Override
  public synchronized PooledConnection getPooledConnection(String user,
                    String password)
  throws SQLException
  {
    return new JdbcOraWrapperPooledConnection(super.getPooledConnection(user, password));
  }
}
