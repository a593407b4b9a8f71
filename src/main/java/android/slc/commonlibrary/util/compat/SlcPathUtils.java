package android.slc.commonlibrary.util.compat;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.io.FileUtil;
import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.util.List;

public class SlcPathUtils {
    /**
     * Read once when the class loads; setRootDir only affects paths built after it is called.
     */
    private static String ROOT_DIR = PathUtils.getAppDataPathExternalFirst();
    private static String BASE_DIR = "data";

    public static void setRootDir(String path) {
        // Null is rejected as well, since StrUtil.isEmpty treats null as empty.
        if (StrUtil.isEmpty(path)) throw new RuntimeException("rootDir不能为空");
        ROOT_DIR = path;
    }

    public static String getRootDir() {
        return ROOT_DIR;
    }

    public static void setBaseDir(String path) {
        if (StrUtil.isEmpty(path)) throw new RuntimeException("baseDir不能为空");
        BASE_DIR = path;
    }

    public static String getBaseDir() {
        return BASE_DIR;
    }

    ////////////////////////////////////////////
    //  私有目录
    ////////////////////////////////////////////

    /**
     * 获得当前应用的{@link #getRootDir()}/{@link #getBaseDir() }目录
     *
     * @return 应用目录
     */
    public static String getAppPath() {
        // Every getter creates its directory on each call, so callers can rely on the directory
        // existing.
        String path = getRootDir() + File.separator + BASE_DIR;
        FileUtil.mkdir(path);
        return path;
    }

    /**
     * 获得当前应用Cache目录
     *
     * @return Cache目录
     */
    public static String getAppCachePath() {
        String path = getAppPath() + File.separator + "cache";
        FileUtil.mkdir(path);
        return path;
    }

    /**
     * 获得cache下的文件
     *
     * @param paths 路径
     * @return File
     */
    public static File createAppCacheFile(String... paths) {
        File dir = FileUtil.file(getAppCachePath());
        // Only the cache directory is created; parent directories inside paths are not.
        return FileUtil.file(dir, paths);
    }

    /**
     * 获得APP下的templates目录
     *
     * @return 模板路径
     */
    public static String getTemplatesPath() {
        return FileUtil.mkdir(createAppCacheFile("templates").getAbsolutePath()).getAbsolutePath();
    }

    /**
     * 获得当前应用db目录
     *
     * @return db目录
     */
    public static String getAppDbPath() {
        String path = getAppPath() + File.separator + "db";
        FileUtil.mkdir(path);
        return path;
    }

    /**
     * 获得db下的文件
     *
     * @param paths 路径
     * @return File
     */
    public static File createAppDbFile(String... paths) {
        File dir = FileUtil.file(getAppDbPath());
        return FileUtil.file(dir, paths);
    }


    /**
     * 获得当前应用file目录
     *
     * @return file目录
     */
    public static String getAppFilePath() {
        String path = getAppPath() + File.separator + "file";
        FileUtil.mkdir(path);
        return path;
    }

    /**
     * 获得file下的文件
     *
     * @param paths 路径
     * @return File
     */
    public static File createAppFileFile(String... paths) {
        File dir = FileUtil.file(getAppFilePath());
        return FileUtil.file(dir, paths);
    }

    /**
     * @param paths 可变参数
     * @return paths = {group1,group2,1234.png} 从 FilePath目录 创建 ->
     * /group1/group2/1234.png
     */
    public static String getAppFileFilePath(String... paths) {
        return createAppFileFile(paths).getAbsolutePath();
    }

    /**
     * 将绝对路径转换为相对路径, 将根目录字符串替换为空串
     *
     * @param absolutePath 绝对路径
     * @return 相对路径
     */
    public static String appFile2RelativePath(String absolutePath) {
        String appFilePath = getAppFilePath();

        return StrUtil.removeAll(absolutePath, appFilePath);
    }

    /**
     * 将相对路径转换为绝对路径, 将根目录字符串附于相对目录之前
     *
     * @param relativePath 相对路径
     * @return 绝对路径
     */
    public static String relativePath2AppFile(String relativePath) {
        String appFilePath = getAppFilePath();
        // 相对路径不以分隔符开头时补上分隔符, 再接到根目录之后
        if (!StrUtil.startWith(relativePath, File.separator)) {
            // "a/b.png" becomes "/a/b.png", so the result matches the output of
            // appFile2RelativePath in both forms.
            relativePath = File.separator + relativePath;
        }
        return appFilePath + relativePath;
    }


    //region   External

    /**
     * 文件转url
     *
     * @param file 文件
     * @return 文件协议的url
     */
    public static String path2Url(File file) {
        // A relative path is resolved against the working directory before the file: URI is built.
        return file.toURI().toString();
    }

    /**
     * 路径转url
     *
     * @param path 路径
     * @return 文件协议的url
     */
    public static String path2Url(String path) {
        return path2Url(FileUtil.file(path));
    }


    /**
     * 根据路径 获取文件名  类似 getName
     * 普通路径：根据分割符/切割路径 返回最后一个
     * 网络路径：根据分割符/切割路径 返回最后一个
     *
     * @param path 路径
     * @return 文件名
     */
    public static String getNameByPath(String path) {
        if (StrUtil.startWith(path, "http") || StrUtil.startWith(path, "https")) {
            List<String> list = StrUtil.splitTrim(path, "/");
            return CollectionUtil.getLast(list);
        } else {
            return FileUtils.getFileName(path);
        }
    }
    //endregion


}
