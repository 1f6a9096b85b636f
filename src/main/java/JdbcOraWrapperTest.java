/*
 * Runs a round trip through the wrapper driver: it recreates a table with a clob and a varchar2
 * column, inserts a 64000-character and a 10-character text, then prints each column's length to
 * standard error.
 */
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class JdbcOraWrapperTest
{
  private static String url = "jdbc:oracle_clob:thin:user/password@dbhost.example:1521:db";

  public static void main(String[] args) throws Exception
  {
    String largeString = createString(64000);
    String shortString = createString(10);
    Class.forName("JdbcOraWrapperDriver");
    Connection con = DriverManager.getConnection(url);
    // Dropping fails when the table does not exist yet, so the error is ignored to let the first
    // run proceed.
    try{ con.createStatement().execute("drop table clob_test"); } catch(SQLException ex) {}
    con.createStatement().execute("create table clob_test ( anytext clob, anystring varchar2(10))");

    PreparedStatement stm = con.prepareStatement("insert into clob_test values(?, ?)");
    stm.setString(1, largeString);
    stm.setString(2, shortString);
    stm.execute();
    // The statement is reused; both parameters are rebound, so the second row holds only short
    // strings.
    stm.setString(1, shortString);
    stm.setString(2, shortString);
  	stm.execute();
    stm.close();
    con.commit();
    ResultSet rs = con.createStatement().executeQuery("select anytext, anystring from clob_test");
    while ( rs.next() ) {
      String text = rs.getString("anytext");
      String string = rs.getString("anystring");
      // A length of -1 marks a null column.
      System.err.println("Text: "+(text == null ? -1 : text.length()) +
      	  	       " String: "+(string == null ? -1 : string.length())
      	  	      );
    }
    rs.close();
    con.close();
  }

  private static String createString(int length)
  {
    StringBuffer sb = new StringBuffer(length);
    for ( int i=0; i < length; i++ ) {
      sb.append('A');
    }
    return sb.toString();
  }
}
