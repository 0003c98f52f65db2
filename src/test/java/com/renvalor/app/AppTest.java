/*
 * Checks that the version code encodes the dotted version name and that resource ids are unique,
 * with each upper sixteen-bit prefix owned by one type.
 */
package com.renvalor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class AppTest {
  @Test
  public void buildIdentityMatchesVersionNameAndPackage() {
    String[] parts = BuildConfig.VERSION_NAME.split("\\.");
    // Each part gets two decimal digits: 1.2.3 gives 10000 + 200 + 3 = 10203.
    int code = Integer.parseInt(parts[0]) * 10000 + Integer.parseInt(parts[1]) * 100 + Integer.parseInt(parts[2]);
    assertEquals(code, BuildConfig.VERSION_CODE);
    assertEquals(BuildConfig.class.getPackage().getName(), BuildConfig.APPLICATION_ID);
  }

  @Test
  public void resourceIdsAreUniqueAndGroupedByType() throws IllegalAccessException {
    Set<Integer> ids = new HashSet<>();
    Map<Integer, String> typeOfPrefix = new HashMap<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        assertTrue("shared id: " + field, ids.add(id));
        // putIfAbsent returns the type that first claimed this prefix, or null when this field
        // claims it.
        String owner = typeOfPrefix.putIfAbsent(id >>> 16, type.getSimpleName());
        assertTrue("prefix of " + field + " also used by " + owner, owner == null || owner.equals(type.getSimpleName()));
      }
    }
    // With each prefix owned by one type, this requires as many distinct prefixes as resource
    // types.
    assertEquals(R.class.getDeclaredClasses().length, typeOfPrefix.size());
  }
}
