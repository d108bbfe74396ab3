/*
 * Serializable search result holding a list of person records and a total count. Place data in
 * each record comes in id and name pairs for home, native and school places, with no link between
 * the two halves of a pair, so setting an id never updates its name. The list is stored and
 * returned by reference, so edits made through getList show in this object.
 */
package com.tcc.services.entity;

import java.io.Serializable;
import java.util.List;

public class SearchPeopleBean implements Serializable {
    /**
     * Null until setList runs; an empty list and a null list are both kept as given.
     */
    private List<ListBean> list;
    /**
     * Defaults to 0, and no method of this class reads or writes it or ties it to the size of
     * list, though Java serialization still saves and restores it.
     */
    private int total;

    /**
     * One person record in which every field, including age and birthDate, is a String. ListBean
     * implements Serializable so that SearchPeopleBean with a non-empty list can be serialized.
     */
    public static class ListBean implements Serializable {
        /**
         * age and birthDate below are set separately; setting birthDate does not recompute age, so
         * the two can disagree.
         */
        private String age;
        /**
         * areaId and areaName are set on their own, as are the city and province pairs; for
         * example, setAreaId("12") leaves areaName as it was.
         */
        private String areaId;
        private String areaName;
        private String birthDate;
        private String cityId;
        private String cityName;
        private String classes;
        /**
         * cycleOther is a separate field from cycle, and nothing here clears one when the other is
         * set.
         */
        private String cycle;
        private String cycleOther;
        /**
         * gradeId and gradeName are set separately, so a record may carry one without the other.
         */
        private String gradeId;
        private String gradeName;
        /**
         * homeTime and schoolTime are free text; no time format is parsed or checked here.
         */
        private String homeTime;
        private String id;
        /**
         * Held as a string, so leading zeros survive: "0012" stays "0012", where an int would
         * become 12.
         */
        private String idCard;
        /**
         * nation is a single string, separate from the eight nation-prefixed id and name fields
         * that follow; nothing here fills those from it.
         */
        private String nation;
        /**
         * The nation-prefixed province, city, area and village fields parallel provinceId through
         * villageName but are stored apart, so one record can hold two different sets of these
         * values at once.
         */
        private String nationAreaId;
        private String nationAreaName;
        private String nationCityId;
        private String nationCityName;
        private String nationProvinceId;
        private String nationProvinceName;
        private String nationVillageId;
        private String nationVillageName;
        /**
         * nativeAddr and stuAddr are separate address strings, and neither is built from the id
         * and name fields.
         */
        private String nativeAddr;
        private String parentName;
        /**
         * Kept as text, so a leading + or 0 is preserved; no format check is made.
         */
        private String parentPhone;
        private String provinceId;
        private String provinceName;
        private String schoolId;
        private String schoolName;
        /**
         * schoolStationId and schoolStationName form a different pair from stationId and
         * stationName below, and setting one pair leaves the other untouched.
         */
        private String schoolStationId;
        private String schoolStationName;
        private String schoolTime;
        /**
         * sex, state and stuType are held as plain strings with no check against any fixed set of
         * values.
         */
        private String sex;
        private String state;
        private String stationId;
        private String stationName;
        private String stuAddr;
        private String stuName;
        /**
         * Stored as a plain string; nothing here loads or checks what it refers to.
         */
        private String stuPhoto;
        private String stuType;
        private String villageId;
        private String villageName;

        /**
         * Returns age as stored; it is not worked out from birthDate.
         */
        public String getAge() {
            return this.age;
        }

        public String getAreaId() {
            return this.areaId;
        }

        public String getAreaName() {
            return this.areaName;
        }

        public String getBirthDate() {
            return this.birthDate;
        }

        public String getCityId() {
            return this.cityId;
        }

        public String getCityName() {
            return this.cityName;
        }

        public String getClasses() {
            return this.classes;
        }

        public String getCycle() {
            return this.cycle;
        }

        public String getCycleOther() {
            return this.cycleOther;
        }

        public String getGradeId() {
            return this.gradeId;
        }

        public String getGradeName() {
            return this.gradeName;
        }

        public String getHomeTime() {
            return this.homeTime;
        }

        public String getId() {
            return this.id;
        }

        public String getIdCard() {
            return this.idCard;
        }

        public String getNation() {
            return this.nation;
        }

        public String getNationAreaId() {
            return this.nationAreaId;
        }

        public String getNationAreaName() {
            return this.nationAreaName;
        }

        public String getNationCityId() {
            return this.nationCityId;
        }

        public String getNationCityName() {
            return this.nationCityName;
        }

        public String getNationProvinceId() {
            return this.nationProvinceId;
        }

        public String getNationProvinceName() {
            return this.nationProvinceName;
        }

        public String getNationVillageId() {
            return this.nationVillageId;
        }

        public String getNationVillageName() {
            return this.nationVillageName;
        }

        public String getNativeAddr() {
            return this.nativeAddr;
        }

        public String getParentName() {
            return this.parentName;
        }

        public String getParentPhone() {
            return this.parentPhone;
        }

        public String getProvinceId() {
            return this.provinceId;
        }

        public String getProvinceName() {
            return this.provinceName;
        }

        public String getSchoolId() {
            return this.schoolId;
        }

        public String getSchoolName() {
            return this.schoolName;
        }

        public String getSchoolStationId() {
            return this.schoolStationId;
        }

        public String getSchoolStationName() {
            return this.schoolStationName;
        }

        public String getSchoolTime() {
            return this.schoolTime;
        }

        public String getSex() {
            return this.sex;
        }

        public String getState() {
            return this.state;
        }

        public String getStationId() {
            return this.stationId;
        }

        public String getStationName() {
            return this.stationName;
        }

        public String getStuAddr() {
            return this.stuAddr;
        }

        public String getStuName() {
            return this.stuName;
        }

        public String getStuPhoto() {
            return this.stuPhoto;
        }

        public String getStuType() {
            return this.stuType;
        }

        public String getVillageId() {
            return this.villageId;
        }

        public String getVillageName() {
            return this.villageName;
        }

        /**
         * Accepts any string, including one that is not a number such as "ten"; no parsing
         * happens.
         */
        public void setAge(String age) {
            this.age = age;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        /**
         * Changing birthDate leaves age untouched, so a caller updating one must update the other.
         */
        public void setBirthDate(String birthDate) {
            this.birthDate = birthDate;
        }

        /**
         * Sets only cityId; cityName keeps its old value until setCityName runs.
         */
        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setClasses(String classes) {
            this.classes = classes;
        }

        public void setCycle(String cycle) {
            this.cycle = cycle;
        }

        public void setCycleOther(String cycleOther) {
            this.cycleOther = cycleOther;
        }

        public void setGradeId(String gradeId) {
            this.gradeId = gradeId;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public void setHomeTime(String homeTime) {
            this.homeTime = homeTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Stores the string as given; its length and format are not checked.
         */
        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public void setNationAreaId(String nationAreaId) {
            this.nationAreaId = nationAreaId;
        }

        public void setNationAreaName(String nationAreaName) {
            this.nationAreaName = nationAreaName;
        }

        public void setNationCityId(String nationCityId) {
            this.nationCityId = nationCityId;
        }

        public void setNationCityName(String nationCityName) {
            this.nationCityName = nationCityName;
        }

        public void setNationProvinceId(String nationProvinceId) {
            this.nationProvinceId = nationProvinceId;
        }

        public void setNationProvinceName(String nationProvinceName) {
            this.nationProvinceName = nationProvinceName;
        }

        public void setNationVillageId(String nationVillageId) {
            this.nationVillageId = nationVillageId;
        }

        public void setNationVillageName(String nationVillageName) {
            this.nationVillageName = nationVillageName;
        }

        public void setNativeAddr(String nativeAddr) {
            this.nativeAddr = nativeAddr;
        }

        public void setParentName(String parentName) {
            this.parentName = parentName;
        }

        public void setParentPhone(String parentPhone) {
            this.parentPhone = parentPhone;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public void setSchoolStationId(String schoolStationId) {
            this.schoolStationId = schoolStationId;
        }

        public void setSchoolStationName(String schoolStationName) {
            this.schoolStationName = schoolStationName;
        }

        public void setSchoolTime(String schoolTime) {
            this.schoolTime = schoolTime;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setStationId(String stationId) {
            this.stationId = stationId;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public void setStuAddr(String stuAddr) {
            this.stuAddr = stuAddr;
        }

        public void setStuName(String stuName) {
            this.stuName = stuName;
        }

        public void setStuPhoto(String stuPhoto) {
            this.stuPhoto = stuPhoto;
        }

        public void setStuType(String stuType) {
            this.stuType = stuType;
        }

        public void setVillageId(String villageId) {
            this.villageId = villageId;
        }

        public void setVillageName(String villageName) {
            this.villageName = villageName;
        }
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this
     * result.
     */
    public List<ListBean> getList() {
        return this.list;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits by the caller are seen
     * here.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }
}
