// Stands in for the backend's fixed tables: areas, organisations, station types, lines with their
// stations and shifts (times of day, so every date from today on has trips), students, banners.
package server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Data {
    private Data() {
    }

    static final class Site {
        final String id, name, addr;
        final double lat, lon;

        Site(String id, String name, double lat, double lon, String addr) {
            this.id = id;
            this.name = name;
            this.lat = lat;
            this.lon = lon;
            this.addr = addr;
        }
    }

    /** A line: its stations in running order, each with its minutes after the start. */
    static final class Line {
        final String roadId, roadBh, roadName, cityId, serviceType;
        final List<Site> sites = new ArrayList<>();
        final List<Integer> minutes = new ArrayList<>();

        Line(String roadId, String roadBh, String roadName, String cityId, String serviceType) {
            this.roadId = roadId;
            this.roadBh = roadBh;
            this.roadName = roadName;
            this.cityId = cityId;
            this.serviceType = serviceType;
        }

        Line at(Site s, int min) {
            sites.add(s);
            minutes.add(min);
            return this;
        }

        int index(String siteId) {
            for (int i = 0; i < sites.size(); i++) if (sites.get(i).id.equals(siteId)) return i;
            return -1;
        }

        int total() {
            return minutes.get(minutes.size() - 1);
        }
    }

    /** A shift runs one bus on a line at fixed times each day; fare (fen) is for the whole line. */
    static final class Shift {
        final String shiftId, shiftNum, grade, busId, licenseNo, driver, driverPhone, callable;
        final Line line;
        final int fare, serviceFee, seats;
        final List<String> times;

        Shift(String shiftId, String shiftNum, Line line, String grade, int fare, int serviceFee, int seats,
              String busId, String licenseNo, String driver, String driverPhone, String callable, String... times) {
            this.shiftId = shiftId;
            this.shiftNum = shiftNum;
            this.line = line;
            this.grade = grade;
            this.fare = fare;
            this.serviceFee = serviceFee;
            this.seats = seats;
            this.busId = busId;
            this.licenseNo = licenseNo;
            this.driver = driver;
            this.driverPhone = driverPhone;
            this.callable = callable;
            this.times = Arrays.asList(times);
        }

        /** Fare between two stations: the line fare by share of running time, up to half a yuan. */
        int price(int from, int to) {
            int span = line.minutes.get(to) - line.minutes.get(from);
            return Math.max(100, (int) Math.ceil(fare * (double) span / line.total() / 50.0) * 50);
        }
    }

    static final String SERVICE_TEL = "400-800-1234";

    static final Site S101 = new Site("S101", "长沙南站", 28.1470, 113.0650, "雨花区劳动东路长沙南站东广场"),
        S102 = new Site("S102", "东塘", 28.1780, 112.9990, "雨花区韶山北路东塘"),
        S103 = new Site("S103", "五一广场", 28.1960, 112.9770, "芙蓉区五一大道五一广场"),
        S104 = new Site("S104", "橘子洲", 28.1900, 112.9580, "岳麓区橘子洲大桥东"),
        S105 = new Site("S105", "岳麓山", 28.1860, 112.9380, "岳麓区登高路岳麓山南门"),
        S201 = new Site("S201", "长沙汽车南站", 28.1150, 113.0020, "天心区中意一路汽车南站"),
        S202 = new Site("S202", "暮云", 28.0170, 113.0120, "天心区暮云街道"),
        S203 = new Site("S203", "株洲汽车站", 27.8470, 113.1480, "芦淞区建设南路株洲汽车站"),
        S204 = new Site("S204", "神农城", 27.8260, 113.0900, "天元区神农城"),
        S301 = new Site("S301", "株洲火车站", 27.8650, 113.1570, "芦淞区株洲火车站"),
        S302 = new Site("S302", "河西", 27.8380, 113.1100, "天元区河西"),
        S303 = new Site("S303", "天元区政府", 27.8070, 113.0870, "天元区天台路天元区政府"),
        T1 = new Site("T1", "麓谷小区", 28.2180, 112.8860, "岳麓区麓谷大道麓谷小区"),
        T2 = new Site("T2", "望城坡", 28.2120, 112.9180, "岳麓区枫林三路望城坡"),
        T3 = new Site("T3", "观沙岭", 28.2150, 112.9560, "岳麓区银盆南路观沙岭"),
        T9 = new Site("T9", "第一中学", 28.2000, 112.9700, "开福区湘春路第一中学");

    static final Line L1 = new Line("1001", "K101", "长沙南站—岳麓山", "430100", "1")
        .at(S101, 0).at(S102, 15).at(S103, 25).at(S104, 35).at(S105, 45);
    static final Line L2 = new Line("1002", "K202", "长沙—株洲", "430100", "1")
        .at(S201, 0).at(S202, 25).at(S203, 60).at(S204, 75);
    /** K202 the other way: the same line id, its stations in reverse, for return trips. */
    static final Line L2_BACK = new Line("1002", "K202", "株洲—长沙", "430100", "1")
        .at(S204, 0).at(S203, 15).at(S202, 50).at(S201, 75);
    static final Line L3 = new Line("1005", "K303", "株洲火车站—天元区政府", "430200", "1")
        .at(S301, 0).at(S302, 20).at(S303, 35);
    static final Line SCHOOL_IN = new Line("1003", "X401", "学生专线·麓谷—第一中学", "430100", "0")
        .at(T1, 0).at(T2, 15).at(T3, 25).at(T9, 40);
    static final Line SCHOOL_OUT = new Line("1004", "X402", "学生专线·第一中学—麓谷", "430100", "0")
        .at(T9, 0).at(T3, 15).at(T2, 25).at(T1, 40);

    static final List<Line> LINES = List.of(L1, L2, L3, SCHOOL_IN, SCHOOL_OUT);

    static final List<Shift> SHIFTS = List.of(
        new Shift("2001", "01", L1, "1", 1200, 0, 40, "B01", "湘A12345", "张师傅", "13900000001", "1",
            "07:30", "09:00", "12:00", "15:30", "18:00"),
        new Shift("2002", "02", L1, "0", 1800, 0, 30, "B02", "湘A23456", "李师傅", "13900000002", "0",
            "08:00", "10:30", "14:00", "17:00"),
        new Shift("2003", "01", L2, "4", 3500, 0, 45, "B03", "湘B34567", "王师傅", "13900000003", "1",
            "06:50", "09:20", "13:10", "16:40", "19:30"),
        new Shift("2006", "01", L3, "2", 600, 0, 35, "B06", "湘B45678", "赵师傅", "13900000006", "1",
            "07:00", "11:00", "17:30"),
        new Shift("2004", "S1", SCHOOL_IN, "1", 800, 200, 45, "B04", "湘A56789", "陈师傅", "13900000004", "1",
            "07:00", "16:30"),
        new Shift("2005", "S2", SCHOOL_OUT, "1", 800, 200, 45, "B05", "湘A67890", "周师傅", "13900000005", "1",
            "12:10", "17:30"),
        new Shift("2007", "02", L2_BACK, "4", 3500, 0, 45, "B07", "湘B56789", "孙师傅", "13900000007", "1",
            "08:10", "11:40", "15:20", "18:30"));

    static Shift shift(String shiftId) {
        for (Shift s : SHIFTS) if (s.shiftId.equals(shiftId)) return s;
        return null;
    }

    static Line line(String roadId) {
        for (Line l : LINES) if (l.roadId.equals(roadId)) return l;
        return null;
    }

    /** Province, city, district: {id, name, children...}. */
    static final Object[][] AREAS = {
        {"430000", "湖南省", new Object[][]{
            {"430100", "长沙市", new String[][]{{"430102", "芙蓉区"}, {"430103", "天心区"}, {"430104", "岳麓区"}, {"430111", "雨花区"}}},
            {"430200", "株洲市", new String[][]{{"430202", "荷塘区"}, {"430203", "芦淞区"}, {"430211", "天元区"}}}}}};

    static String areaName(String id) {
        for (Object[] p : AREAS) {
            if (p[0].equals(id)) return (String) p[1];
            for (Object[] c : (Object[][]) p[2]) {
                if (c[0].equals(id)) return (String) c[1];
                for (String[] d : (String[][]) c[2]) if (d[0].equals(id)) return d[1];
            }
        }
        return null;
    }

    /** Organisations of a district: its transport office and its passenger service centre. */
    static List<Map<String, Object>> organizations(String districtId) {
        List<Map<String, Object>> out = new ArrayList<>();
        String name = areaName(districtId);
        if (name == null) return out;
        out.add(Store.m("id", districtId + "01", "name", name + "交通运输局"));
        out.add(Store.m("id", districtId + "02", "name", name + "客运服务中心"));
        return out;
    }

    static final String[][] STATION_TYPES = {{"1", "便利店"}, {"2", "社区服务站"}, {"3", "学校服务点"}, {"4", "客运站点"}};

    /** id, name, idCard, sex, gradeName, classes, home station, parent, parent phone. */
    static final String[][] STUDENTS = {
        {"ST01", "王小明", "430104200803150027", "1", "高一", "3班", "T1", "王建国", "13700000001"},
        {"ST02", "李小红", "430104200706210032", "2", "高二", "1班", "T2", "李军", "13700000002"},
        {"ST03", "张伟", "43010420081109001X", "1", "高一", "5班", "T3", "张明", "13700000003"},
        {"ST04", "刘洋", "430104200902040042", "1", "初三", "2班", "T1", "刘强", "13700000004"},
        {"ST05", "陈静", "430104200807270069", "2", "高一", "3班", "T2", "陈华", "13700000005"}};

    static final String SCHOOL_ID = "SC01";

    /** id, name, module, channel, position. */
    static final String[][] BANNERS = {{"1", "班车出行", "1", "3", "2"}, {"2", "定制线路", "1", "3", "2"}};
}
