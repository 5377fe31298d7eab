package ui.frank.report.build.aie.aiearray;

/**
 * Shape of the AI Engine array and the sizes its tiles and sites are drawn with.
 * Array rows count from 0 at the bottom; memory tile rows count from 0 on their own and are drawn
 * below the array rows; the interface tiles (row -1) are drawn below everything.
 */
public class AieArrayCoordModel {

   private static final int SIDE_INSET = 20;
   private static final int INTER_TILE_GAP = 10;
   private static final int ARRAY_TILE_WIDTH = 240;
   private static final int ARRAY_TILE_HEIGHT = 240;
   private static final int SHIM_TILE_HEIGHT = 120;
   private static final int TILE_INSIDE_INSET = 10;
   private static final int BANK_GAP = 2;

   private int m_totalRow;
   private int m_memTileRowCount;
   private int m_bankCount;
   private int m_memTileBankCount;
   private int m_fifoCount;
   private boolean m_hasMicroCtrlSites;
   private boolean m_isCoreSideAlternating;

   /**
    * @param totalRow number of array rows
    * @param memTileRowCount number of memory tile rows
    * @param bankCount memory banks of an array tile
    * @param memTileBankCount memory banks of a memory tile (8, or 16 in two rows)
    * @param fifoCount FIFOs of an array tile and of an interface tile
    * @param hasMicroCtrlSites whether interface tiles hold a microcontroller
    * @param isCoreSideAlternating whether the core changes side from row to row (on the left in
    *           even rows), rather than being on the left in every row
    */
   public AieArrayCoordModel(int totalRow, int memTileRowCount, int bankCount, int memTileBankCount, int fifoCount, boolean hasMicroCtrlSites, boolean isCoreSideAlternating) {
      m_totalRow = totalRow;
      m_memTileRowCount = memTileRowCount;
      m_bankCount = bankCount;
      m_memTileBankCount = memTileBankCount;
      m_fifoCount = fifoCount;
      m_hasMicroCtrlSites = hasMicroCtrlSites;
      m_isCoreSideAlternating = isCoreSideAlternating;
   }

   public int getTotalRow() {
      return m_totalRow;
   }

   public int getMemTileRowCount() {
      return m_memTileRowCount;
   }

   public int getBankCount() {
      return m_bankCount;
   }

   public int getMemTileBankCount() {
      return m_memTileBankCount;
   }

   public int getFifoCount() {
      return m_fifoCount;
   }

   public boolean hasMicroCtrlSites() {
      return m_hasMicroCtrlSites;
   }

   /**
    * With an alternating core side, even rows have the core on the left and odd rows on the right.
    */
   public boolean isCoreOnLeft(int row) {
      return !m_isCoreSideAlternating || row % 2 == 0;
   }

   /**
    * @return margin around the whole array
    */
   public int getSideInset() {
      return SIDE_INSET;
   }

   /**
    * @return gap between two neighbouring tiles
    */
   public int getInterTileGrap() {
      return INTER_TILE_GAP;
   }

   /**
    * @return width of every tile
    */
   public int getArrayTileWidth() {
      return ARRAY_TILE_WIDTH;
   }

   /**
    * @return height of array and memory tiles
    */
   public int getArrayTileHeight() {
      return ARRAY_TILE_HEIGHT;
   }

   /**
    * @return height of interface tiles
    */
   public int getShimTileHeight() {
      return SHIM_TILE_HEIGHT;
   }

   /**
    * @return margin between a tile's edge and the sites inside it, and between sites
    */
   public int getTileInsideInset() {
      return TILE_INSIDE_INSET;
   }

   /**
    * @return gap between two neighbouring memory bank columns
    */
   public int getBankGap() {
      return BANK_GAP;
   }
}
