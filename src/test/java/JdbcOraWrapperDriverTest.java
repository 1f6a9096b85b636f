/*
 * Checks the wrapper with Java assert statements: one captures standard error around a demo
 * program's main and compares the exact output, the other binds long and short strings through the
 * pooled wrapper over in-memory H2.
 */
import java.io.*;
import java.sql.*;
import org.h2.jdbcx.JdbcDataSource;

public class JdbcOraWrapperDriverTest
{
  public void testProgramWritesLongStringToClob() throws Exception
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setErr(new PrintStream(out));
    JdbcOraWrapperTest.main(null);
    assert out.toString().equals(String.format("Text: 64000 String: 10%nText: 10 String: 10%n")) : out;
  }

  public void testPooledConnectionBindsOnlyLongStringsAsClob() throws Exception
  {
    JdbcDataSource ds = new JdbcDataSource();
    ds.setURL("jdbc:h2:mem:");
    PreparedStatement stm = new JdbcOraWrapperPooledConnection(ds.getPooledConnection()).getConnection()
      .prepareStatement("select ?, ? from dual");
    // 5000 characters passes the 4000 limit, so this value is bound as a stream.
    stm.setString(1, "A".repeat(5000));
    stm.setString(2, "B");
    ResultSet rs = stm.executeQuery();
    rs.next();
    assert rs.getObject(1) instanceof Clob && rs.getObject(2) instanceof String;
  }
}
