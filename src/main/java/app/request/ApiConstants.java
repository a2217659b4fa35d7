package app.request;

public class ApiConstants {

    //后台地址: 本机的后台 (stubs/backend), 可改
    public static String DEFAULT_DOMAIN = "http://127.0.0.1:8866";
}
