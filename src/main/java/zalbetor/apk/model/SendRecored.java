/*
 * Plain mutable holder for a shipping summary: a list of SendStatistics plus a list of history
 * records. Each Record carries one shipment's header fields and its MatInfo entries, and each
 * MatInfo may in turn list Purchases.Bom entries. No method does more than store or return a
 * field, so no call order is required and nothing is validated or copied.
 */
package zalbetor.apk.model;

import java.util.List;

/**
 * Both lists are kept by reference. The constructor and setters store the caller's list, and the
 * getters return that same object, so a change made through either side is seen by the other.
 */
public final class SendRecored {
    private List<SendStatistics> statistics;
    private List<Record> historyRecords;

    /**
     * Leaves both lists null rather than empty, so callers must check for null before iterating
     * getStatistics() or getHistoryRecords().
     */
    public SendRecored() {
        this(null,null);
    }

    public SendRecored(List<SendStatistics> statistics, List<Record> historyRecords) {
        this.statistics = statistics;
        this.historyRecords = historyRecords;
    }

    public List<Record> getHistoryRecords() {
        return historyRecords;
    }

    public List<SendStatistics> getStatistics() {
        return statistics;
    }

    public void setHistoryRecords(List<Record> historyRecords) {
        this.historyRecords = historyRecords;
    }

    public void setStatistics(List<SendStatistics> statistics) {
        this.statistics = statistics;
    }

    /**
     * One history entry. Unlike SendRecored and MatInfo it has no no-argument constructor, so all
     * six fields must be given at construction, though any of them may be passed as null.
     */
    public static final class Record {
        private String key;
        private String shipDate;
        private String driver;
        private String telphone;
        private String licenseplate;
        /**
         * Nested per-record material lines; null if the record was built without them.
         */
        private List<MatInfo> matInfos;

        public Record(String key, String shipDate, String driver, String telphone, String licenseplate, List<MatInfo> matInfos) {
            this.key = key;
            this.shipDate = shipDate;
            this.driver = driver;
            this.telphone = telphone;
            this.licenseplate = licenseplate;
            this.matInfos = matInfos;
        }

        public String getDriver() {
            return driver;
        }

        public String getKey() {
            return key;
        }

        public String getLicenseplate() {
            return licenseplate;
        }

        public List<MatInfo> getMatInfos() {
            return matInfos;
        }

        public String getShipDate() {
            return shipDate;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setDriver(String driver) {
            this.driver = driver;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setLicenseplate(String licenseplate) {
            this.licenseplate = licenseplate;
        }

        public void setMatInfos(List<MatInfo> matInfos) {
            this.matInfos = matInfos;
        }

        public void setShipDate(String shipDate) {
            this.shipDate = shipDate;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        /**
         * One material line within a Record. purchaseUsing and shipCount are boxed Float, so they
         * can hold null, and unboxing a null one into a float throws NullPointerException.
         */
        public static final class MatInfo {
            private String matTypeDesc;
            private String matCode;
            private String matDesc;
            private Float purchaseUsing;
            private Float shipCount;
            private String matUnit;
            private String matTypeCode;
            /**
             * Holds entries of the Bom type nested in Purchases; null when not supplied.
             */
            private List<Purchases.Bom> matGroup;

            public MatInfo(String matTypeDesc, String matCode, String matDesc, Float purchaseUsing, Float shipCount, String matUnit, String matTypeCode, List<Purchases.Bom> matGroup) {
                this.matTypeDesc = matTypeDesc;
                this.matCode = matCode;
                this.matDesc = matDesc;
                this.purchaseUsing = purchaseUsing;
                this.shipCount = shipCount;
                this.matUnit = matUnit;
                this.matTypeCode = matTypeCode;
                this.matGroup = matGroup;
            }

            /**
             * Passes null for all eight fields, so every getter returns null until the matching
             * setter is called.
             */
            public MatInfo(){
                this(null,null,null,null,null,null,null,null);
            }

            public String getMatCode() {
                return matCode;
            }

            public String getMatDesc() {
                return matDesc;
            }

            public List<Purchases.Bom> getMatGroup() {
                return matGroup;
            }

            public String getMatTypeCode() {
                return matTypeCode;
            }

            public String getMatTypeDesc() {
                return matTypeDesc;
            }

            public String getMatUnit() {
                return matUnit;
            }

            public Float getPurchaseUsing() {
                return purchaseUsing;
            }

            public Float getShipCount() {
                return shipCount;
            }

            public void setMatCode(String matCode) {
                this.matCode = matCode;
            }

            public void setMatDesc(String matDesc) {
                this.matDesc = matDesc;
            }

            public void setMatGroup(List<Purchases.Bom> matGroup) {
                this.matGroup = matGroup;
            }

            public void setMatTypeCode(String matTypeCode) {
                this.matTypeCode = matTypeCode;
            }

            public void setMatTypeDesc(String matTypeDesc) {
                this.matTypeDesc = matTypeDesc;
            }

            public void setMatUnit(String matUnit) {
                this.matUnit = matUnit;
            }

            public void setPurchaseUsing(Float purchaseUsing) {
                this.purchaseUsing = purchaseUsing;
            }

            public void setShipCount(Float shipCount) {
                this.shipCount = shipCount;
            }
        }
    }
}
