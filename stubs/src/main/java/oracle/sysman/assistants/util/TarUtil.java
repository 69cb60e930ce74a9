/* Stand-in for the outside assistants library: pluggable database archives. */
package oracle.sysman.assistants.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Reads and writes pluggable database archives (a metadata file and the data files): a ".pdb" (or
 * ".zip") archive is a zip file, any other a tar file (gzip-compressed when its name ends with
 * ".gz"), made with the system tar. Entries are stored by their path relative to a given folder
 * when they lie in it, else by their file name.
 */
public class TarUtil
{
    /** The name of the metadata (.xml) file inside an archive. */
    public String getPDBMetaDataFileName(String archive) throws IOException
    {
        for (String entry : list(archive))
        {
            if (entry.endsWith(".xml"))
            {
                return new File(entry).getName();
            }
        }
        throw new IOException("No metadata file in " + archive);
    }

    /** Writes the files into a new archive, by their paths relative to the folder (null: by name). */
    public static void create(String archive, String folder, List<String> files) throws IOException
    {
        File target = new File(archive).getAbsoluteFile();
        target.getParentFile().mkdirs();
        if (isZipName(archive))
        {
            try (OutputStream out = Files.newOutputStream(target.toPath()); ZipOutputStream zip = new ZipOutputStream(out))
            {
                for (String f : files)
                {
                    zip.putNextEntry(new ZipEntry(entry(folder, f)));
                    Files.copy(new File(f).toPath(), zip);
                    zip.closeEntry();
                }
            }
            return;
        }
        List<String> args = new ArrayList<>(List.of(archive.endsWith(".gz") ? "-czf" : "-cf", target.getPath()));
        for (String f : files)
        {
            String entry = entry(folder, f);
            String file = new File(f).getAbsoluteFile().toPath().normalize().toString();
            args.addAll(List.of("-C", file.substring(0, file.length() - entry.length()), entry));
        }
        tar(args.toArray(new String[0]));
    }

    /** A file's path relative to the folder when it lies in it, else its name. */
    public static String entry(String folder, String file)
    {
        java.nio.file.Path f = new File(file).getAbsoluteFile().toPath().normalize();
        java.nio.file.Path d = folder == null ? null : new File(folder).getAbsoluteFile().toPath().normalize();
        return (d != null && f.startsWith(d) ? d.relativize(f) : f.getFileName()).toString();
    }

    /** Unpacks an archive into a folder; gives the paths of the unpacked files. */
    public static List<String> extract(String archive, String folder) throws IOException
    {
        new File(folder).mkdirs();
        List<String> files = new ArrayList<>();
        if (isZip(archive))
        {
            try (ZipFile zip = new ZipFile(archive))
            {
                for (ZipEntry e : Collections.list(zip.entries()))
                {
                    File out = new File(folder, new File(e.getName()).getName());
                    try (InputStream in = zip.getInputStream(e))
                    {
                        Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    }
                    files.add(out.getPath());
                }
            }
            return files;
        }
        tar("-xf", new File(archive).getAbsolutePath(), "-C", folder);
        for (String entry : list(archive))
        {
            files.add(new File(folder, entry).getPath());
        }
        return files;
    }

    private static List<String> list(String archive) throws IOException
    {
        if (isZip(archive))
        {
            List<String> names = new ArrayList<>();
            try (ZipFile zip = new ZipFile(archive))
            {
                Collections.list(zip.entries()).forEach(e -> names.add(e.getName()));
            }
            return names;
        }
        return tar("-tf", new File(archive).getAbsolutePath());
    }

    private static boolean isZipName(String archive)
    {
        String a = archive.toLowerCase();
        return a.endsWith(".pdb") || a.endsWith(".zip");
    }

    /** Whether a file is a zip file (it starts with "PK"). */
    private static boolean isZip(String archive) throws IOException
    {
        try (InputStream in = Files.newInputStream(new File(archive).toPath()))
        {
            return in.read() == 'P' && in.read() == 'K';
        }
    }

    private static List<String> tar(String... args) throws IOException
    {
        List<String> cmd = new ArrayList<>(List.of("tar"));
        cmd.addAll(List.of(args));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        try
        {
            if (p.waitFor() != 0)
            {
                throw new IOException("tar " + String.join(" ", args) + " failed: " + out.trim());
            }
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
            throw new IOException("Interrupted: tar " + String.join(" ", args), e);
        }
        List<String> lines = new ArrayList<>();
        for (String l : out.split("\\R"))
        {
            if (!l.isBlank())
            {
                lines.add(l.trim());
            }
        }
        return lines;
    }
}
