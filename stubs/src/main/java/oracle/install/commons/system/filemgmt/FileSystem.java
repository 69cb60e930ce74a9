/* Stand-in for the outside installer framework: this class replaces its file-system helpers. */
package oracle.install.commons.system.filemgmt;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * File operations on this machine: copying, deleting whole trees, file-name extensions.
 */
public final class FileSystem
{
    private static final Logger logger = Logger.getLogger(FileSystem.class.getName());

    private FileSystem()
    {
    }

    /**
     * Copies a file, or a directory with all it holds. If the target is an existing directory,
     * the source is copied into it under its own name. Existing files are replaced only when
     * overwrite is set.
     *
     * @return whether everything was copied
     */
    public static boolean copy(File source, File target, boolean overwrite)
    {
        Path from = source.toPath();
        Path to = target.isDirectory() ? target.toPath().resolve(source.getName()) : target.toPath();
        try
        {
            Files.walkFileTree(from, new SimpleFileVisitor<Path>()
            {
                @Override
                public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes attrs) throws IOException
                {
                    Files.createDirectories(to.resolve(from.relativize(dir).toString()));
                    return FileVisitResult.CONTINUE;
                }

                @Override
                public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException
                {
                    Path dest = from.equals(file) ? to : to.resolve(from.relativize(file).toString());
                    if (dest.getParent() != null)
                    {
                        Files.createDirectories(dest.getParent());
                    }
                    if (overwrite)
                    {
                        Files.copy(file, dest, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
                    }
                    else if (!Files.exists(dest))
                    {
                        Files.copy(file, dest, StandardCopyOption.COPY_ATTRIBUTES);
                    }
                    return FileVisitResult.CONTINUE;
                }
            });
            return true;
        }
        catch (IOException e)
        {
            logger.log(Level.WARNING, "Could not copy " + source + " to " + target, e);
            return false;
        }
    }

    /**
     * Deletes a file, or a directory with all it holds (symbolic links are removed, not
     * followed).
     *
     * @return whether nothing is left at the path
     */
    public static boolean delete(File file)
    {
        Path root = file.toPath();
        if (!Files.exists(root, java.nio.file.LinkOption.NOFOLLOW_LINKS))
        {
            return true;
        }
        try
        {
            Files.walkFileTree(root, new SimpleFileVisitor<Path>()
            {
                @Override
                public FileVisitResult visitFile(Path path, BasicFileAttributes attrs) throws IOException
                {
                    Files.delete(path);
                    return FileVisitResult.CONTINUE;
                }

                @Override
                public FileVisitResult postVisitDirectory(Path dir, IOException error) throws IOException
                {
                    if (error != null)
                    {
                        throw error;
                    }
                    Files.delete(dir);
                    return FileVisitResult.CONTINUE;
                }
            });
            return true;
        }
        catch (IOException e)
        {
            logger.log(Level.WARNING, "Could not delete " + file, e);
            return false;
        }
    }

    /**
     * Returns the extension of a file's name (the part after its last dot), or null if it has
     * none.
     */
    public static String getFileExtension(File file)
    {
        return file == null ? null : getFileExtension(file.getName());
    }

    /**
     * Returns the extension of a path's file name (the part after its last dot), or null if it
     * has none.
     */
    public static String getFileExtension(String path)
    {
        if (path == null)
        {
            return null;
        }
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 || dot == name.length() - 1 ? null : name.substring(dot + 1);
    }
}
