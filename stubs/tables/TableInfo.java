// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package tables;

import java.util.Map;
import java.util.Set;

import sqlite.SqlDatabase;

/**
 * Unlike Room's TableInfo, which overrides equals and hashCode to compare tables field by field,
 * this stub keeps Object identity, so two separately built instances never compare equal.
 */
public final class TableInfo {
    public final String name;
    public final Map<?, ?> columns;
    public final Set<?> foreignKeys;
    public final Set<?> indices;

    public TableInfo(String name, Map<?, ?> columns, Set<?> foreignKeys, Set<?> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /** No database schema is read by this stand-in: the table is reported empty. */
    public static TableInfo read(SqlDatabase database, String tableName) {
        return new TableInfo(tableName, java.util.Collections.emptyMap(), java.util.Collections.emptySet(),
                java.util.Collections.emptySet());
    }
}
