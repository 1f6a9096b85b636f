// Stand-in for the Oracle driver and server: an in-memory H2 database in Oracle mode.
package oracle.jdbc;

import java.sql.*;
import java.util.Properties;

public class OracleDriver extends org.h2.Driver
{
  @Override
  public Connection connect(String url, Properties info) throws SQLException
  {
    if ( !url.startsWith("jdbc:oracle:") ) {
      return null;
    }
    return super.connect("jdbc:h2:mem:ora;MODE=Oracle;DB_CLOSE_DELAY=-1", info);
  }
}
