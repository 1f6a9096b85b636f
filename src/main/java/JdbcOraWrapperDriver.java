/*
 * Registers itself with DriverManager on class load, takes only URLs prefixed "jdbc:oracle_clob:",
 * rewrites that prefix to "jdbc:oracle:" and connects through the parent driver. The connection
 * comes back as a dynamic proxy, and any call declared to return PreparedStatement is proxied the
 * same way, so that statement's setString rule applies.
 */
import java.io.StringReader;
import java.lang.reflect.*;
import java.sql.*;
import java.util.Properties;

public final class JdbcOraWrapperDriver extends oracle.jdbc.OracleDriver
{
  static {
    try {
      DriverManager.registerDriver(new JdbcOraWrapperDriver());
    } catch ( SQLException ex ) {
      throw new ExceptionInInitializerError(ex);
    }
  }

  @Override
  public boolean acceptsURL(String url)
  {
    return url.startsWith("jdbc:oracle_clob:");
  }

  @Override
  public Connection connect(String url, Properties info) throws SQLException
  {
    if ( !acceptsURL(url) ) {
      // Null tells DriverManager this driver does not handle the URL, so it tries other drivers.
      return null;
    }
    return (Connection) wrap(Connection.class, super.connect(url.replaceFirst("jdbc:oracle_clob:", "jdbc:oracle:"), info));
  }

  // A string over 4000 characters, the most a varchar2 bind takes, fills a clob as a stream.
  static Object wrap(Class<?> type, Object target)
  {
    return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
      // A 4001-character value takes the stream path; one of exactly 4000 does not.
      if ( method.getName().equals("setString") && args[1] != null && ((String) args[1]).length() > 4000 ) {
        ((PreparedStatement) target).setCharacterStream((Integer) args[0], new StringReader((String) args[1]));
        return null;
      }
      try {
        Object result = method.invoke(target, args);
        return method.getReturnType() == PreparedStatement.class ? wrap(PreparedStatement.class, result) : result;
      } catch ( InvocationTargetException ex ) {
        // Rethrowing the cause surfaces the driver's own SQLException instead of the reflection
        // wrapper.
        throw ex.getCause();
      }
    });
  }
}
