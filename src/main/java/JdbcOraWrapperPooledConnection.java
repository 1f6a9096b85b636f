/*
 * Wraps a pooled connection so each logical connection it hands out gets the driver's proxy,
 * binding setString values over 4000 characters as character streams. Closing and listener
 * registration go straight to the inner pooled connection.
 */
import java.sql.*;
import javax.sql.*;

public final class JdbcOraWrapperPooledConnection implements PooledConnection
{
  private final PooledConnection inner;

  public JdbcOraWrapperPooledConnection(PooledConnection inner)
  {
    this.inner = inner;
  }

  public Connection getConnection() throws SQLException
  {
    // Each call builds a fresh proxy around whatever connection the inner object returns.
    return (Connection) JdbcOraWrapperDriver.wrap(Connection.class, inner.getConnection());
  }

  public void close() throws SQLException
  {
    inner.close();
  }

  public void addConnectionEventListener(ConnectionEventListener listener)
  {
    inner.addConnectionEventListener(listener);
  }

  public void removeConnectionEventListener(ConnectionEventListener listener)
  {
    inner.removeConnectionEventListener(listener);
  }

  public void addStatementEventListener(StatementEventListener listener)
  {
    inner.addStatementEventListener(listener);
  }

  public void removeStatementEventListener(StatementEventListener listener)
  {
    inner.removeStatementEventListener(listener);
  }
}
