/*
 * Creates FileWalk traversals over a file after checking that the file and direction are present;
 * walkBottomUp is the same call with the direction fixed to BOTTOM_UP.
 */
package unnamed;

import java.io.File;

public class FileWalks extends FileHelpersBase {
   public FileWalks() {}

   public static final FileWalk walk(File file, StackDirection direction) {
      Checks.checkParameter(file, "<this>");
      Checks.checkParameter(direction, "direction");
      return new FileWalk(file, direction);
   }

   public static final FileWalk walkBottomUp(File file) {
      Checks.checkParameter(file, "<this>");
      StackDirection direction = StackDirection.BOTTOM_UP;
      return walk(file, direction);
   }
}
